package to.go.bratanix.message
